#!/usr/bin/env python3
"""Resolves build/deps.txt the way Gradle would and rewrites the aar-lock block of pom.xml.

  python3 build/aar-lock.py [--allow-missing] [--why=G:A ...]

- the highest requested version wins, except where deps.txt pins it ("pin G:A:V", * allowed,
  like Gradle's strictly); a POM's <dependencyManagement> (and the BOMs it imports) acts as
  constraints on modules that are in the graph anyway; "exclude G:A" drops a transitive module;
- a Kotlin Multiplatform root is replaced by its Android (else JVM) variant, named in its
  Gradle .module file, and both stay on one version; a dependency on a "-desktop" variant is
  read as one on its root (which then picks Android);
- compile + runtime scopes, optional dependencies left out;
- <type> is the artifact's own <packaging> (aar or jar); every entry gets exclusions *:*, so
  Maven resolves nothing of its own; modules reached only from "test" roots get scope test;
  G:A that pom.xml declares outside the block (junit, robolectric) are left to it.
POMs (and .module files) are fetched with Maven into the local repository, one batch a round.
--why=G:A prints which modules asked for which versions of G:A.
"""
import fnmatch, json, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, '..', 'pom.xml')
DEPS = os.path.join(HERE, 'deps.txt')
REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
BEGIN, END = '<!-- BEGIN aar-lock', '<!-- END aar-lock -->'

# ---------------------------------------------------------------- versions
QUAL = {'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'milestone': 3, 'm': 3, 'rc': 4, 'cr': 4,
        'snapshot': 5, '': 6, 'ga': 6, 'final': 6, 'release': 6, 'sp': 7}


def vkey(v):
    key = []
    for t in re.findall(r'\d+|[a-z]+', v.lower()):
        key.append((2, int(t), '') if t.isdigit() else (1, QUAL.get(t, 8), t))
    return key


def vcmp_max(versions):
    def padded(v):
        k = vkey(v)
        return k + [(1, 6, '')] * (12 - len(k))
    return max(versions, key=padded)


def from_range(v):
    """'[1.2]' -> 1.2; '[a,b]' -> b; '[a,b)' / '[a,)' -> a."""
    if not v or v[0] not in '[(':
        return v
    lo, _, hi = v[1:-1].partition(',')
    if not _:
        return lo.strip()
    return hi.strip() if hi.strip() and v[-1] == ']' else lo.strip()


# ---------------------------------------------------------------- local repository
class Missing(Exception):
    pass


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


def fetch(coords):
    """Downloads G:A:V:ext files with one Maven run; returns the ones that stay missing."""
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>{e}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v, e in sorted(coords))
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project><modelVersion>4.0.0</modelVersion><groupId>lock</groupId>'
                    f'<artifactId>fetch</artifactId><version>1</version><dependencies>{deps}'
                    '</dependencies></project>')
        print(f'aar-lock: fetching {len(coords)} files', file=sys.stderr)
        subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return {c for c in coords if not os.path.exists(path(*c))}


def text(el, tag):
    x = el.find(tag) if el is not None else None
    return x.text.strip() if x is not None and x.text else None


_poms, _modules = {}, {}


def raw_pom(g, a, v):
    """Parsed POM with parents merged and properties substituted; raises Missing."""
    if (g, a, v) in _poms:
        return _poms[g, a, v]
    p = path(g, a, v, 'pom')
    if not os.path.exists(p):
        raise Missing((g, a, v, 'pom'))
    data = open(p, 'rb').read()
    root = ET.fromstring(re.sub(rb'\sxmlns="[^"]+"', b'', data, count=1))
    par = root.find('parent')
    base = raw_pom(text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version')) \
        if par is not None else {'props': {}, 'mgmt': [], 'deps': []}
    props = dict(base['props'])
    props.update({'project.groupId': g, 'project.version': v, 'pom.version': v,
                  'version': v, 'project.artifactId': a})
    if par is not None:
        props['project.parent.version'] = text(par, 'version')
    pe = root.find('properties')
    for e in (list(pe) if pe is not None else []):
        if isinstance(e.tag, str):
            props[e.tag] = (e.text or '').strip()

    def sub(s, depth=0):
        if s and '${' in s and depth < 5:
            return sub(re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s), depth + 1)
        return s

    def deps(parent):
        out = []
        for d in (parent.findall('dependency') if parent is not None else []):
            out.append({k: sub(text(d, k)) for k in
                        ('groupId', 'artifactId', 'version', 'scope', 'optional', 'classifier', 'type')})
        return out

    pom = {'props': props,
           'mgmt': deps(root.find('dependencyManagement/dependencies')) + base['mgmt'],
           'deps': base['deps'] + deps(root.find('dependencies')),
           'packaging': text(root, 'packaging') or 'jar',
           'gradle': b'published-with-gradle-metadata' in data}
    _poms[g, a, v] = pom
    return pom


_managed = {}


def managed(g, a, v):
    """(G, A) -> version from the POM's dependencyManagement, imported BOMs expanded."""
    if (g, a, v) in _managed:
        return _managed[g, a, v]
    out = {}
    for m in raw_pom(g, a, v)['mgmt']:
        ver = from_range(m['version'])
        if not ver or '${' in ver:
            continue
        if m['scope'] == 'import':
            for k, bv in managed(m['groupId'], m['artifactId'], ver).items():
                out.setdefault(k, bv)
        else:
            out.setdefault((m['groupId'], m['artifactId']), ver)
    _managed[g, a, v] = out
    return out


def variant(g, a, v, pom):
    """From the Gradle .module file: (G, A, V) of the Android (else JVM) variant published elsewhere,
    or a list of POM-style deps when the Android variant is the module itself, or None."""
    if not pom['gradle']:
        return None
    if (g, a, v) not in _modules:
        p = path(g, a, v, 'module')
        if not os.path.exists(p):
            raise Missing((g, a, v, 'module'))
        found = {}
        for var in json.load(open(p)).get('variants', []):
            at, kind = var.get('available-at'), var.get('attributes', {}).get('org.jetbrains.kotlin.platform.type')
            if at and kind in ('androidJvm', 'jvm'):
                found.setdefault(kind, (at['group'], at['module'], at['version']))
            elif kind == 'androidJvm' and 'RuntimeElements' in var['name']:
                found.setdefault('here', [
                    {'groupId': d['group'], 'artifactId': d['module'], 'scope': None, 'optional': None,
                     'classifier': None, 'version': d.get('version', {}).get('strictly') or
                     d.get('version', {}).get('requires')} for d in var.get('dependencies', [])])
        # a module that is Android itself but sends JVM elsewhere (JetBrains Compose): its Android deps
        _modules[g, a, v] = found.get('androidJvm') or (
            found['here'] if 'here' in found and 'jvm' in found else found.get('jvm'))
    return _modules[g, a, v]


# ---------------------------------------------------------------- resolution
def resolve(roots, pins, excludes, allow_missing):
    requests = {}      # (g, a) -> set of versions asked for by dependencies
    constraints = {}   # (g, a) -> set of versions from dependencyManagement
    pairs = set()      # (root ga, variant ga)
    unserved, why = set(), {}
    for g, a, v, _ in roots:
        requests.setdefault((g, a), set()).add(v)
    while True:
        changed, missing = False, set()

        def ask(table, ga, ver, by=None):
            nonlocal changed
            why.setdefault((ga, ver), set()).add(by)
            if ver not in table.setdefault(ga, set()):
                table[ga].add(ver)
                changed = True

        sel = {ga: vcmp_max(vs | constraints.get(ga, set())) for ga, vs in requests.items() if vs}
        for ga in sel:
            for pat, pv in pins:
                if fnmatch.fnmatch(':'.join(ga), pat):
                    sel[ga] = pv
                    break
        for r, va in list(pairs):
            if r in sel and va in sel:
                top = vcmp_max([sel[r], sel[va]])
                ask(requests, r, top), ask(requests, va, top)
        graph, todo, seen = {}, [(g, a) for g, a, _, _ in roots], set()
        while todo:
            ga = todo.pop()
            if ga in seen or ga not in sel:
                continue
            seen.add(ga)
            g, a, v = *ga, sel[ga]
            if (g, a, v, 'pom') in unserved:
                continue
            try:
                pom = raw_pom(g, a, v)
                for k, mv in managed(g, a, v).items():
                    ask(constraints, k, mv, ga + (v, 'managed'))
                va = variant(g, a, v, pom)
            except Missing as e:
                missing.add(e.args[0])
                continue
            kids, deps = [], pom['deps']
            alias = isinstance(va, list)   # its Android variant has no files of its own
            if alias:
                deps, va = va, None
            if va and va[:2] != ga:   # like Gradle: the root stands for its variant, not its POM deps
                pairs.add((ga, va[:2]))
                ask(requests, va[:2], va[2], ga + (v,))
                kids.append(va[:2])
                deps = []
            for d in deps:
                if d['scope'] not in (None, 'compile', 'runtime') or d['optional'] == 'true' or d['classifier']:
                    continue
                dga = (d['groupId'], d['artifactId'])
                if dga[1].endswith('-desktop'):   # a KMP desktop variant: take the root, it picks Android
                    dga = (dga[0], dga[1][:-len('-desktop')])
                if any(fnmatch.fnmatch(':'.join(dga), x) for x in excludes):
                    continue
                ver = from_range(d['version']) or managed(g, a, v).get(dga)
                if ver and ver != 'unspecified' and '${' not in ver:
                    ask(requests, dga, ver, ga + (v,))
                else:
                    requests.setdefault(dga, set())
                kids.append(dga)
            graph[ga] = (pom, alias or bool(va and va[:2] != ga), kids)
            todo.extend(kids)
        missing -= unserved
        if missing:
            lost = fetch(missing)
            for c in lost:
                if c[3] == 'module':
                    _modules[c[:3]] = None     # no metadata: treat as a plain module
                else:
                    unserved.add(c)
            continue
        if not changed:
            break
    for arg in sys.argv[1:]:
        if arg.startswith('--why='):
            g, a = arg[6:].split(':')[:2]
            for (ga, ver), by in sorted(why.items()):
                if ga == (g, a):
                    print(f'{g}:{a}:{ver} <- ' + ', '.join(':'.join(b) for b in by if b), file=sys.stderr)
    bad = sorted(f'{g}:{a}:{v}' for g, a, v, e in unserved if sel.get((g, a), v) == v)
    bad += sorted(f'{g}:{a} (no version)' for (g, a) in graph if (g, a) not in sel)
    if bad:
        print('aar-lock: not served / unresolved:\n  ' + '\n  '.join(bad), file=sys.stderr)
        if not allow_missing:
            sys.exit(1)
    # scope: reachable from a main root -> compile, else test
    main, todo = set(), [(g, a) for g, a, _, t in roots if not t]
    while todo:
        ga = todo.pop()
        if ga not in main and ga in graph:
            main.add(ga)
            todo.extend(graph[ga][2])
    out = []
    for ga, (pom, redirected, _) in sorted(graph.items()):
        if redirected or pom['packaging'] == 'pom':
            continue   # the variant / the dependencies carry the classes
        out.append((*ga, sel[ga], 'aar' if pom['packaging'] == 'aar' else 'jar',
                    None if ga in main else 'test'))
    return out


def main():
    roots, pins, excludes = [], [], []
    for line in open(DEPS):
        line = line.split('#')[0].strip()
        if line.startswith('pin '):
            g, a, v = line.split()[1].split(':')
            pins.append((f'{g}:{a}', v))
        elif line.startswith('exclude '):
            excludes.append(line.split()[1])
        elif line:
            g, a, v = line.split()[-1].split(':')
            roots.append((g, a, v, line.startswith('test ')))
    deps = resolve(roots, pins, excludes, '--allow-missing' in sys.argv)
    ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    lines = [f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
             f'<type>{t}</type>{f"<scope>{s}</scope>" if s else ""}{ex}</dependency>'
             for g, a, v, t, s in deps]
    src = open(POM).read()
    i, j = src.index(BEGIN), src.index(END)
    # G:A that pom.xml declares itself (junit, robolectric...) are left to it
    own = set(re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', src[:i] + src[j:]))
    lines = [ln for ln, (g, a, *_) in zip(lines, deps) if (g, a) not in own]
    head = src[:i] + BEGIN + ': written by build/aar-lock.py from build/deps.txt, do not edit -->\n'
    open(POM, 'w').write(head + '\n'.join(lines) + '\n    ' + src[j:])
    print(f'aar-lock: {len(lines)} dependencies ({sum(d[3] == "aar" for d in deps)} aar) written to pom.xml',
          file=sys.stderr)


if __name__ == '__main__':
    main()
